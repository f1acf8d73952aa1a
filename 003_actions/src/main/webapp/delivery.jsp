<html><body>
<h1>Order a pizza: delivery</h1>
<form action="processDelivery.do" method="post">
  <p>Name: <input type="text" name="name"></p>
  <p>Address: <input type="text" name="address"></p>
  <p>Phone: <input type="text" name="phone"></p>
  <input type="submit" value="Order">
</form>
</body></html>
