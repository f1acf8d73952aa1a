<html><body>
<h1>Registration ${registration.confirmationNumber}</h1>
<p>Name: ${registration.name}</p>
<p>Date: ${registration.date}</p>
<p>Address: ${registration.address}, ${registration.city}, ${registration.state} ${registration.zip}</p>
<p>Attendees: ${registration.attendees}</p>
<p>CDs: ${registration.cds}</p>
<p>Guild member: ${registration.guildmember}</p>
<a href="index.html">Find another</a>
</body></html>
