<html><body>
<h1>Find a student</h1>
<form action="findStudent.do" method="post">
  Name: <input type="text" name="name"> <input type="submit" value="Find">
</form>
</body></html>
